// Stand-in for the simulation runtime: the control of an ellipse of sizeX by sizeY centred at (x, y).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D<ElementShape> {
  public ControlShape2D() { super(new ElementShape()); }

  @Override
  protected void setValue(String name, Object value) {
    if ("drawingFill".equals(name)) element.drawingFill = toBoolean(value);
    else super.setValue(name, value);
  }
}
