// Stand-in for the simulation runtime: a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (slider.isShowingValue()) return;
      slider.setDoubleValue(slider.valueFromPosition());
      userChange(slider.getDoubleValue());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setRange(toDouble(value), slider.getDoubleMaximum()); break;
      case "maximum": slider.setRange(slider.getDoubleMinimum(), toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      default: super.setValue(name, value);
    }
  }
}
