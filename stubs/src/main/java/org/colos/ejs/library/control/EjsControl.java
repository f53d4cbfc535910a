// Stand-in for the simulation runtime: the view's base, holding targets, variables, elements and listeners by name.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  static private final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  static private int defaultScreen = 0;

  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String interfaceName, Frame frame) { }

  static public void setDefaultScreen(int screen) { defaultScreen = screen; }
  static public int getDefaultScreen() { return defaultScreen; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  public void addElementsMenuEntries() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setValue(String variable, double value) { variables.put(variable, value); }
  public void setValue(String variable, boolean value) { variables.put(variable, value); }
  public void setValue(String variable, String value) { variables.put(variable, value); }
  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }
  public String getString(String variable) { return (String) variables.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The Swing component of the element; a window gives its content and hides for good. */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<String>()).add(method);
  }

  /** Overridden by the view: copies the variable's value into the model. */
  public void read(String variable) { }

  /** Overridden by the view: copies the model's values into the variables. */
  public void propagateValues() { }

  public void apply(String variable) { read(variable); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() { initialize(); }

  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** A user changed a bound control: the variable, its listeners, then the element's second action. */
  void userChange(ControlElement element, String variable, Object value) {
    if (!updateSimulation) return;
    variables.put(variable, value);
    for (String method : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(method);
    userAction(element, null);
  }

  /** A user action on an element: its method, then the element's second action. */
  void userAction(ControlElement element, String method) {
    if (!updateSimulation) return;
    if (method != null) invoke(method);
    String second = element.getProperty("_ejs_SecondAction_");
    if (second != null) invoke(second);
  }

  boolean isLinked(String value) {
    return value.startsWith("%") || variables.containsKey(value);
  }

  /** A property's value: a %expression%, a linked variable's value, or the constant text. */
  Object value(String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String expression = value.substring(1, value.length() - 1);
      return expression.endsWith(")") ? invoke(expression) : variables.get(expression);
    }
    if (variables.containsKey(value)) return variables.get(value);
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    return value;
  }

  /** Runs [target.]method() or method("arg"): with no target, this control's own method, else a target's. */
  private Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method: " + call);
    Object[] args = matcher.group(3) == null ? new Object[0] : new Object[] { matcher.group(3) };
    List<Object> objects = new ArrayList<Object>();
    if (matcher.group(1) != null) objects.add(targets.get(matcher.group(1)));
    else {
      objects.add(this);
      objects.addAll(targets.values());
    }
    for (Object object : objects) {
      for (Method method : object.getClass().getMethods()) {
        if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != args.length) continue;
        try {
          method.setAccessible(true);
          return method.invoke(object, args);
        }
        catch (InvocationTargetException exc) {
          if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
          throw new RuntimeException(exc.getCause());
        }
        catch (IllegalAccessException exc) { throw new RuntimeException(exc); }
      }
    }
    throw new IllegalArgumentException("No method for: " + call);
  }
}
