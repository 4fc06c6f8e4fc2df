/*
 * Executable template kind for constructors; it adds no methods of its own.
 */
package tk.garvovo.jaap.template.element;

public interface ConstructorElementTemplate extends ExecutableElementTemplate {
}
