// Stand-in for the simulation runtime: a slider over a range of doubles, its value shown through a format in its title.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  static private final int TICKS = 1000;

  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format;
  private boolean adjusting;

  public JSliderDouble() {
    super(0, TICKS, 0);
    setBorder(title);
  }

  public double getDoubleValue() { return value; }

  /** The value from a slider position that a user chose. */
  double valueFromPosition() { return minimum + (maximum - minimum) * getValue() / TICKS; }

  /** True while the slider shows a value that it was given, not one a user chose. */
  boolean isShowingValue() { return adjusting; }

  void setDoubleValue(double value) {
    this.value = value;
    adjusting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
    adjusting = false;
    if (format != null) title.setTitle(format.format(value));
    repaint();
  }

  void setRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
  }

  double getDoubleMinimum() { return minimum; }
  double getDoubleMaximum() { return maximum; }

  void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    setDoubleValue(value);
  }

  @Override
  public void setForeground(Color color) {
    super.setForeground(color);
    if (title != null) title.setTitleColor(color);
  }

  @Override
  public void setFont(Font font) {
    super.setFont(font);
    if (title != null) title.setTitleFont(font);
  }
}
