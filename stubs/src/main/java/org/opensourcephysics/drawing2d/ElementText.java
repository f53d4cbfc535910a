// Stand-in for the simulation runtime: a text at (x, y).
package org.opensourcephysics.drawing2d;

public class ElementText extends Element {
  public String text = "";
}
