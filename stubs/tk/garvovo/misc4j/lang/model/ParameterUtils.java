package tk.garvovo.misc4j.lang.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;

/**
 * Stand-in for the maker's helper library, which no registry serves: only the members this
 * project calls.
 */
public class ParameterUtils {

	/**
	 * The type arguments that the declared type gives to the supertype element, found by walking
	 * the direct supertypes breadth-first; none when the element is no supertype.
	 */
	public static Stream<TypeMirror> getActualParameters(
			ProcessingEnvironment processingEnvironment, DeclaredType declaredType, TypeElement supertypeElement) {
		Objects.requireNonNull(supertypeElement, "supertypeElement");
		Stream<TypeMirror> result = Stream.empty();
		List<TypeMirror> unprocessed = new ArrayList<>(List.of(declaredType));
		while (!unprocessed.isEmpty()) {
			var type = (DeclaredType) unprocessed.remove(0);
			if (supertypeElement.equals(type.asElement())) {
				result = type.getTypeArguments().stream().map(TypeMirror.class::cast);
				break;
			}
			unprocessed.addAll(processingEnvironment.getTypeUtils().directSupertypes(type));
		}
		return result;
	}
}
