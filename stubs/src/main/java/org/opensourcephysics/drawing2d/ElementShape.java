// Stand-in for the simulation runtime: an ellipse of sizeX by sizeY centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  public boolean drawingFill = true;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double left = panel.toPixelX(x - sizeX / 2), top = panel.toPixelY(y + sizeY / 2);
    Ellipse2D ellipse = new Ellipse2D.Double(left, top, panel.toPixelX(x + sizeX / 2) - left, panel.toPixelY(y - sizeY / 2) - top);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(ellipse);
      g.setColor(lineColor);
    }
    g.draw(ellipse);
  }
}
