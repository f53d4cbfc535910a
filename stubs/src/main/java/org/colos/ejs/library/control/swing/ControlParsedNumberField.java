// Stand-in for the simulation runtime: a text field that shows a number variable through a DecimalFormat pattern.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  @Override
  public Object getObject() { return field; }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "variable": this.value = toDouble(value); break;
      case "format": format = new DecimalFormat(value.toString()); break;
      case "editable": field.setEditable(toBoolean(value)); return;
      default: super.setValue(name, value); return;
    }
    field.setText(format.format(this.value));
  }
}
