// Stand-in for the simulation runtime: what the simulation, the control and callers call on a view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void update();
  void reset();
  void read(String variable);
  void propagateValues();
  ControlElement getElement(String name);
  Component getComponent(String name);
}
