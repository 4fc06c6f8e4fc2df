/*
 * Builds type mirrors from type names or classes, erases lists of mirrors, and checks that a
 * mirror is primitive.
 */
package tk.garvovo.jaap.util;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;

public class TypeMirrorUtils {

	public static List<TypeMirror> erasures(ProcessingEnvironment processingEnvironment, List<TypeMirror> typeMirrors) {
		// Returns a new list in the same order; erasure maps, for example, List<String> to List.
		return typeMirrors.stream()
				.map(typeMirror -> processingEnvironment.getTypeUtils().erasure(typeMirror))
				.collect(Collectors.toList());
	}

	public static PrimitiveType requirePrimitive(TypeMirror typeMirror) {
		if (!typeMirror.getKind().isPrimitive()) {
			throw new IllegalArgumentException("Require primitive: " + ExceptionUtils.render(typeMirror));
		}
		return (PrimitiveType) typeMirror;
	}

	public static TypeMirror resolve(ProcessingEnvironment processingEnvironment, Class<?> type) {
		Objects.requireNonNull(type, "type");
		// The canonical name of an array class ends in "[]", and that of a primitive class is its
		// keyword, so both fit the string form, e.g. int[][].
		return resolve(processingEnvironment, type.getCanonicalName());
	}

	/**
	 * Takes a primitive keyword or a canonical type name, each with any number of "[]".
	 */
	public static TypeMirror resolve(ProcessingEnvironment processingEnvironment, String typeName) {
		Objects.requireNonNull(typeName, "typeName");
		var types = processingEnvironment.getTypeUtils();
		TypeMirror result;
		// Peels off one "[]" per call: int[][] resolves int[], then int, and wraps the result in
		// an array type twice.
		if (typeName.endsWith("[]")) {
			result = types.getArrayType(resolve(processingEnvironment, typeName.substring(0, typeName.length() - 2)));
		} else {
			// A primitive keyword matches the lower-cased name of a primitive TypeKind, e.g.
			// boolean for BOOLEAN; any other name goes to TypeElementUtils.get, which throws when
			// the name is unknown.
			result = Stream.of(TypeKind.values())
					.filter(kind -> kind.isPrimitive() && kind.name().toLowerCase().equals(typeName))
					.findAny()
					.<TypeMirror>map(types::getPrimitiveType)
					.orElseGet(() -> TypeElementUtils.get(processingEnvironment, typeName).asType());
		}
		return result;
	}
}
