// Stand-in for the simulation runtime: the control of a text at (x, y).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D<ElementText> {
  public ControlText2D() { super(new ElementText()); }

  @Override
  protected void setValue(String name, Object value) {
    if ("text".equals(name)) element.text = value.toString();
    else super.setValue(name, value);
  }
}
