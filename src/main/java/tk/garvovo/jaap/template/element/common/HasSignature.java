/*
 * Lets a template report a signature of the type chosen by its implementer.
 */
package tk.garvovo.jaap.template.element.common;

public interface HasSignature<T> {

	T getSignature();
}
