package tk.garvovo.jaap.handle;

import tk.garvovo.jaap.template.GenericTypeTemplate;

public interface RawTypeHandle extends DeclaredTypeHandle {

	@Override
	default RawTypeHandle asRaw() {
		// A raw type is already raw, so the view is the handle itself and no new handle is
		// created.
		return this;
	}

	/**
	 * Raw type doesn't have type arguments, so it has just a single instance of it's template.
	 *
	 * @return non-null template
	 */
	@Override
	default GenericTypeTemplate getTemplate() {
		return getProcessingContext().getGenericTypeTemplate(getDeclaredType());
	}
}
