/*
 * Base processor that reports the latest source version the running compiler supports. It routes
 * each process call to doProcess, so subclasses implement doProcess instead of process.
 */
package tk.garvovo.jaap.core;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.TypeElement;

/**
 * Supports the latest source version and hands each round to doProcess.
 */
public abstract class AdvancedAbstractProcessor extends AbstractProcessor {

	/**
	 * The returned flag tells the compiler whether this round's annotations are claimed; process
	 * passes it back unchanged.
	 */
	protected abstract boolean doProcess(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv);

	@Override
	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latestSupported();
	}

	@Override
	public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
		return doProcess(annotations, roundEnv);
	}
}
