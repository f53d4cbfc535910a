// Stand-in for the simulation runtime: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userAction(getProperty("action")));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setValue(String name, Object value) {
    if ("image".equals(name)) button.setIcon(ResourceLoader.getIcon(value.toString()));
    else super.setValue(name, value);
  }
}
