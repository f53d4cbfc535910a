// Stand-in for the simulation runtime: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(e -> userChange(checkBox.isSelected()));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "text": checkBox.setText(value.toString()); break;
      case "variable": checkBox.setSelected(toBoolean(value)); break;
      default: super.setValue(name, value);
    }
  }
}
