/*
 * Non-generic declared type that resolves to a PlainTypeHandle built from its element's own type,
 * needing no arguments.
 */
package tk.garvovo.jaap.template;

import tk.garvovo.jaap.Handles;
import tk.garvovo.jaap.handle.PlainTypeHandle;

public interface PlainTypeTemplate extends DeclaredTypeTemplate {

	@Override
	default PlainTypeTemplate asPlain() {
		return this;
	}

	default PlainTypeHandle resolve() {
		return Handles.ofPlainType(getProcessingContext(), getElement().asType());
	}
}
