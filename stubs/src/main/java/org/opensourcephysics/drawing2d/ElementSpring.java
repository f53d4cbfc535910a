// Stand-in for the simulation runtime: a zig-zag spring from (x, y) to (x+sizeX, y+sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSpring extends Element {
  static private final int TURNS = 20;
  static private final double RADIUS = 8;

  /** A zig-zag across the span, straight for its first and last tenth. */
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double startX = panel.toPixelX(x), startY = panel.toPixelY(y);
    double dx = panel.toPixelX(x + sizeX) - startX, dy = panel.toPixelY(y + sizeY) - startY;
    double length = Math.hypot(dx, dy);
    if (length == 0) return;
    double normalX = -dy / length, normalY = dx / length;
    Path2D path = new Path2D.Double();
    path.moveTo(startX, startY);
    for (int i = 0; i <= TURNS; i++) {
      double along = 0.1 + 0.8 * i / TURNS, offset = i == 0 || i == TURNS ? 0 : (i % 2 == 0 ? RADIUS : -RADIUS);
      path.lineTo(startX + along * dx + offset * normalX, startY + along * dy + offset * normalY);
    }
    path.lineTo(startX + dx, startY + dy);
    g.draw(path);
  }
}
