package tk.garvovo.jaap.handle;

/**
 * Handle of a type variable, e.g. SomeVariable in public class Some&lt;SomeVariable&gt;.
 */
public interface VariableTypeHandle extends TypeHandle {
}
