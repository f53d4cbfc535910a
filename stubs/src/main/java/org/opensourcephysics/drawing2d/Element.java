// Stand-in for the simulation runtime: the base of the 2D drawables, placed in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
  public double x, y, sizeX, sizeY;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public boolean visible = true;

  /** Draws in the panel's pixels, with the line colour and width already set. */
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);
}
