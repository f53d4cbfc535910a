// Stand-in for the simulation runtime: a button bound to a boolean; true shows imageOn and runs actionOn, false imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private Icon iconOn, iconOff;

  public ControlTwoStateButton() {
    button.addActionListener(e -> userAction(getProperty(state ? "actionOn" : "actionOff")));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": iconOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": iconOff = ResourceLoader.getIcon(value.toString()); break;
      default: super.setValue(name, value); return;
    }
    button.setIcon(state ? iconOn : iconOff);
  }
}
