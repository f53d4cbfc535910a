// Stand-in for the simulation runtime: a segment with a head at its end.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Draws the segment, then two 10-pixel strokes back from its end at 22.5 degrees each side.
 */
public class ElementArrow extends ElementSegment {
  static private final double HEAD = 10, ANGLE = Math.PI / 8;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    super.draw(g, panel);
    double endX = panel.toPixelX(x + sizeX), endY = panel.toPixelY(y + sizeY);
    double dx = endX - panel.toPixelX(x), dy = endY - panel.toPixelY(y);
    if (dx == 0 && dy == 0) return;
    double angle = Math.atan2(dy, dx);
    for (double side : new double[] { -ANGLE, ANGLE }) {
      g.draw(new Line2D.Double(endX, endY, endX - HEAD * Math.cos(angle + side), endY - HEAD * Math.sin(angle + side)));
    }
  }
}
