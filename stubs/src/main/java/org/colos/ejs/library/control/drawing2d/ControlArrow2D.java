// Stand-in for the simulation runtime: the control of a segment with a head at its end.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D<ElementArrow> {
  public ControlArrow2D() { super(new ElementArrow()); }
}
