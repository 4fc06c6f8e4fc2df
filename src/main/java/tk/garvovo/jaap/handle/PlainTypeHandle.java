/*
 * Plain view of a declared type: asPlain returns this handle, and the template is the plain
 * template that the processing context looks up for the declared type.
 */
package tk.garvovo.jaap.handle;

import tk.garvovo.jaap.template.PlainTypeTemplate;

@SuppressWarnings("rawtypes")
@Deprecated
public interface PlainTypeHandle extends DeclaredTypeHandle {

	@Override
	default PlainTypeHandle asPlain() {
		return this;
	}

	@Override
	default PlainTypeTemplate getTemplate() {
		return getProcessingContext().getPlainTypeTemplate(getDeclaredType());
	}
}
