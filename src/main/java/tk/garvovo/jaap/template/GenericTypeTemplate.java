/*
 * Generic declared type that yields a ParameterizedTypeHandle from type arguments; the varargs
 * form wraps its arguments in a stream for the abstract overload.
 */
package tk.garvovo.jaap.template;

import java.util.stream.Stream;

import tk.garvovo.jaap.handle.ParameterizedTypeHandle;
import tk.garvovo.jaap.handle.TypeHandle;

public interface GenericTypeTemplate extends DeclaredTypeTemplate {

	@Override
	default GenericTypeTemplate asGeneric() {
		return this;
	}

	ParameterizedTypeHandle resolve(Stream<TypeHandle> parameters);

	default ParameterizedTypeHandle resolve(TypeHandle... parameters) {
		return resolve(Stream.of(parameters));
	}
}
