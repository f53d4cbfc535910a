// Stand-in for the simulation runtime: a panel that draws its elements in fixed world limits, y up.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new CopyOnWriteArrayList<Element>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public String message;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
  }

  public void addElement(Element element) { elements.add(element); }
}
