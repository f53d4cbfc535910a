// Stand-in for the simulation runtime: a panel that draws its elements in fixed world limits, y up.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Maps world coordinates linearly onto the current pixel size, with y flipped, and paints each
 * visible element in insertion order using its colour and stroke, then the message.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new CopyOnWriteArrayList<Element>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public String message;

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
    setBackground(Color.WHITE);
  }

  public double toPixelX(double worldX) { return (worldX - minimumX) / (maximumX - minimumX) * getWidth(); }
  public double toPixelY(double worldY) { return (maximumY - worldY) / (maximumY - minimumY) * getHeight(); }

  public void addElement(Element element) { elements.add(element); }

  /** The visible elements in the order added, then the message at the top right. */
  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (!element.visible) continue;
      g.setColor(element.lineColor);
      g.setStroke(new BasicStroke(element.lineWidth));
      element.draw(g, this);
    }
    if (message != null && !message.isEmpty()) {
      g.setColor(Color.BLACK);
      g.drawString(message, getWidth() - g.getFontMetrics().stringWidth(message) - 5, g.getFontMetrics().getAscent() + 5);
    }
    g.dispose();
  }
}
