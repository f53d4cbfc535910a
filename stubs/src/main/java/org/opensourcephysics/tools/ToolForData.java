// Stand-in for the simulation runtime: holds the data tool; the stand-in ships none that opens.
package org.opensourcephysics.tools;

public abstract class ToolForData {
  static private ToolForData tool;

  static public void setTool(ToolForData newTool) { tool = newTool; }
}
