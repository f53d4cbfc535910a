// Stand-in for the simulation runtime: the full data tool, as a plain holder.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
