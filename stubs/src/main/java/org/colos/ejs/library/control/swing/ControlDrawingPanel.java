// Stand-in for the simulation runtime: a drawing panel with fixed world limits and a message at its top right.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  /** The elements change unseen by Swing: paint them again. */
  @Override
  public void update() {
    super.update();
    panel.repaint();
  }

  @Override
  protected void addChild(ControlElement child, String position) { panel.addElement((Element) child.getObject()); }

  @Override
  protected void setValue(String name, Object value) {
    switch (name) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "TRmessage": panel.message = value == null ? null : value.toString(); break;
      default: super.setValue(name, value);
    }
  }
}
