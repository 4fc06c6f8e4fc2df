package tk.garvovo.jaap.model.declaration;

import lombok.Builder;
import lombok.Value;

/**
 * Immutable value with a builder; both fields may be left null by the builder.
 */
@Builder
@Value
public class ParameterDeclaration {

	/**
	 * Java simple name.
	 */
	String name;

	/**
	 * Java binary type name.
	 */
	String type;
}
