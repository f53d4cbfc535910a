// Stand-in for the simulation runtime: an ellipse of sizeX by sizeY centred at (x, y).
package org.opensourcephysics.drawing2d;

public class ElementShape extends Element {
  public boolean drawingFill = true;
}
