// Stand-in for the simulation runtime: a label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "text": label.setText(value.toString()); break;
      case "alignment":
        String align = value.toString().toUpperCase();
        label.setHorizontalAlignment(align.equals("LEFT") ? SwingConstants.LEFT : align.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
        break;
      default: super.setValue(name, value);
    }
  }
}
