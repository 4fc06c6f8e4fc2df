/*
 * Parameterized view of a declared type: its parameters are its type arguments, each wrapped as a
 * reference handle by the processing context, and its template is the generic template for the
 * declared type.
 */
package tk.garvovo.jaap.handle;

import java.util.stream.Stream;

import tk.garvovo.jaap.template.GenericTypeTemplate;

@SuppressWarnings({
		"rawtypes",
		"UnusedReturnValue",
})
@Deprecated
public interface ParameterizedTypeHandle extends DeclaredTypeHandle {

	@Override
	default ParameterizedTypeHandle asParameterized() {
		return this;
	}

	default ReferenceTypeHandle getParameter() {
		return getParameter(0);
	}

	default ReferenceTypeHandle getParameter(int index) {
		// The stream is walked on each call, so an index at or past the argument count throws
		// IllegalArgumentException; for example, index 2 on two arguments finds nothing.
		return getParameters().skip(index).findFirst().orElseThrow(() -> new IllegalArgumentException(
				"this = " + this + ", index = " + index));
	}

	default int getParameterCount() {
		return (int) getParameters().count();
	}

	default Stream<ReferenceTypeHandle> getParameters() {
		return getDeclaredType().getTypeArguments().stream()
				.map(it -> getProcessingContext().getReferenceTypeHandle(it));
	}

	@Override
	default GenericTypeTemplate getTemplate() {
		return getProcessingContext().getGenericTypeTemplate(getDeclaredType());
	}
}
