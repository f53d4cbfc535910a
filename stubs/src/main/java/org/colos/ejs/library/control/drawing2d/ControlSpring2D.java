// Stand-in for the simulation runtime: the control of a zig-zag spring from (x, y) to (x+sizeX, y+sizeY).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement2D<ElementSpring> {
  public ControlSpring2D() { super(new ElementSpring()); }
}
