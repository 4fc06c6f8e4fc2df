/*
 * Abstract base that stores one required ProcessingEnvironment in a final field, throws
 * NullPointerException on null, and gets a Lombok getter plus equals and hashCode over that field.
 */
package tk.garvovo.jaap.base;

import java.util.Objects;

import javax.annotation.processing.ProcessingEnvironment;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

@EqualsAndHashCode
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
@Getter
public abstract class ProcessingEnvironmentAwareBase {

	ProcessingEnvironment processingEnvironment;

	public ProcessingEnvironmentAwareBase(ProcessingEnvironment processingEnvironment) {
		this.processingEnvironment = Objects.requireNonNull(processingEnvironment, "processingEnvironment");
	}
}
