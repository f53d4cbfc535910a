// Stand-in for the simulation runtime: the points (x, y) took, one a view update.
package org.opensourcephysics.drawing2d;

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
}
