// Stand-in for the simulation runtime: a text at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementText extends Element {
  public String text = "";

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.drawString(text, (float) panel.toPixelX(x), (float) panel.toPixelY(y));
  }
}
