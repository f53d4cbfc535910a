// Stand-in for the simulation runtime: the control of a trail, which adds the current point on each view update.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D<ElementTrail> {
  public ControlTrail2D() { this(new ElementTrail()); }

  protected ControlTrail2D(ElementTrail trail) { super(trail); }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "norepeat": element.norepeat = toBoolean(value); break;
      case "connected": element.connected = toBoolean(value); break;
      default: super.setValue(name, value);
    }
  }

  @Override
  public void update() {
    super.update();
    element.addPoint();
  }

  @Override
  public void reset() { element.clear(); }
}
