// Stand-in for the simulation runtime: the base of every view element, with its properties and the common Swing ones.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();

  /** The Swing component or the drawable that this element shows. */
  public abstract Object getObject();

  /** Sets the property to a constant, a linked variable or a %expression%, and applies it now. */
  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    if ("parent".equals(name)) control.getElement(value).addChild(this, getProperty("position"));
    else setValue(name, control.value(value));
    return this;
  }

  protected String getProperty(String name) { return properties.get(name); }

  /** Takes the linked values again. */
  public void update() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      if (!"parent".equals(property.getKey()) && control.isLinked(property.getValue())) {
        setValue(property.getKey(), control.value(property.getValue()));
      }
    }
  }

  public void reset() { }

  public Component getComponent() { return (Component) getObject(); }

  /** Where child components go. */
  protected Container getContainer() { return (Container) getObject(); }

  protected void addChild(ControlElement child, String position) {
    Container container = getContainer();
    if (container.getLayout() instanceof BorderLayout) {
      container.add(child.getComponent(), position == null ? BorderLayout.CENTER : position.substring(0, 1).toUpperCase() + position.substring(1));
    }
    else container.add(child.getComponent());
    container.revalidate();
  }

  /** A user changed this element's bound value. */
  protected void userChange(Object value) { control.userChange(this, getProperty("variable"), value); }

  /** A user acted on this element. */
  protected void userAction(String method) { control.userAction(this, method); }

  /** Applies one property: the common Swing ones here, the rest in each element. */
  protected void setValue(String name, Object value) {
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    switch (name) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "layout": getContainer().setLayout(toLayout(value)); break;
      default:
    }
  }

  static protected double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  static protected boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  static protected int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] ints = new int[parts.length];
    for (int i = 0; i < parts.length; i++) ints[i] = Integer.parseInt(parts[i].trim());
    return ints;
  }

  /** A colour's name (BLUE, green) or its r,g,b[,alpha]. */
  static protected Color toColor(Object value) {
    String text = value.toString().trim();
    if (!Character.isDigit(text.charAt(0))) {
      try { return (Color) Color.class.getField(text).get(null); }
      catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("No colour: " + text); }
    }
    int[] rgba = toInts(text);
    return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
  }

  /** name,STYLE,size, as Arial,PLAIN,22. */
  static protected Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : parts[1].contains("ITALIC") ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0], style, Integer.parseInt(parts[2].trim()));
  }

  static protected Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** border, HBOX or FLOW:alignment,hgap,vgap. */
  protected LayoutManager toLayout(Object value) {
    String text = value.toString();
    if (text.equalsIgnoreCase("HBOX")) return new BoxLayout(getContainer(), BoxLayout.X_AXIS);
    if (text.toUpperCase().startsWith("FLOW")) {
      String[] parts = (text + ":center,5,5").split(":")[1].split(",");
      int align = parts[0].equalsIgnoreCase("left") ? FlowLayout.LEFT : parts[0].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return new FlowLayout(align, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    return new BorderLayout();
  }
}
