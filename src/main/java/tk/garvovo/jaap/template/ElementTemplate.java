package tk.garvovo.jaap.template;

import java.util.Objects;
import java.util.stream.Stream;

import javax.annotation.Nullable;
import javax.lang.model.element.Element;

import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.handle.base.mixin.HasProcessingContext;
import tk.garvovo.jaap.handle.impl.DirectAnnotationHandleImpl;
import tk.garvovo.misc4j2.collectoin.CollectorUtils;

/**
 * Deprecated; exposes the underlying Element alongside the processing context.
 */
@Deprecated
public interface ElementTemplate extends HasProcessingContext {

	/**
	 * PackageTemplate returns itself; templates that do not override this throw.
	 */
	default PackageTemplate asPackage() {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * The annotation of the given type written on the element, or null.
	 */
	@Nullable
	default AnnotationHandle getDirectAnnotation(AnnotationTemplate template) {
		return getDirectAnnotations()
				.filter(annotationHandle -> Objects.equals(annotationHandle.getTemplate(), template))
				.collect(CollectorUtils.<AnnotationHandle>findOnly(true));
	}

	/**
	 * The annotations written on the element; repeated ones come as their container.
	 */
	default Stream<AnnotationHandle> getDirectAnnotations() {
		return getElement().getAnnotationMirrors().stream()
				.map(annotationMirror -> new DirectAnnotationHandleImpl(annotationMirror, getElement(), getProcessingContext()));
	}

	Element getElement();
}
