/*
 * Default parameter behaviour that derives the declaration, the position and the signature string
 * from the template's own name and type and from its parent method.
 */
package tk.garvovo.jaap.template.element;

import java.util.List;
import java.util.stream.Collectors;

import tk.garvovo.jaap.model.declaration.ParameterDeclaration;

public interface ParameterElementTemplate extends VariableElementTemplate {

	default ParameterDeclaration getDeclaration() {
		return ParameterDeclaration.builder()
				.name(getSimpleNameAsString())
				.type(getType().getBinaryName())
				.build();
	}

	default int getIndex() {
		List<ParameterElementTemplate> parameters = getParent().getParameters().collect(Collectors.toList());
		// Position is found by equals in the parent's parameter list, or -1 if absent. The third
		// parameter gets index 2, giving a signature ending in "#2".
		return parameters.indexOf(this);
	}

	MethodElementTemplate getParent();

	default String getSignatureString() {
		return getParent().getCanonicalSignature() + "#" + getIndex();
	}
}
