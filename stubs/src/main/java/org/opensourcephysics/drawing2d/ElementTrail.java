// Stand-in for the simulation runtime: the points (x, y) took, one a view update.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ElementTrail extends Element {
  private final List<double[]> points = new CopyOnWriteArrayList<double[]>();
  public boolean norepeat, connected = true;

  /** Adds (x, y), unless norepeat and it equals the last point. */
  public void addPoint() {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y });
  }

  public List<double[]> getPoints() { return points; }

  public void clear() { points.clear(); }

  /** Lines between the points when connected, else a dot at each. */
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double[] previous = null;
    for (double[] point : points) {
      double[] from = connected && previous != null ? previous : point;
      g.draw(new Line2D.Double(panel.toPixelX(from[0]), panel.toPixelY(from[1]), panel.toPixelX(point[0]), panel.toPixelY(point[1])));
      previous = point;
    }
  }
}
