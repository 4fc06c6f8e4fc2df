/*
 * Executable template kind for initializer blocks, with nothing added.
 */
package tk.garvovo.jaap.template.element;

public interface InitializerElementTemplate extends ExecutableElementTemplate {
}
