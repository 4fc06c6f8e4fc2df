/*
 * Executable template kind for methods; it declares nothing beyond its parent.
 */
package tk.garvovo.jaap.template.element;

public interface MethodElementTemplate extends ExecutableElementTemplate {
}
