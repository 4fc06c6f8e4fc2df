/*
 * Entry point that turns javax.lang.model mirrors and elements into the library's handles and
 * templates, passing itself to each object it creates so that object can reach the environment
 * later. Templates are delegated to TypeTemplates, ElementTemplates and Templates, and plain
 * handles to Handles. Annotation, primitive, void and parameterized handles are built directly
 * here. Type elements are looked up through TypeElementUtils with the held environment. The class
 * declares no state of its own beyond what its base class keeps.
 */
package tk.garvovo.jaap.context;

import java.lang.annotation.Annotation;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.NoType;
import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.Handles;
import tk.garvovo.jaap.Templates;
import tk.garvovo.jaap.base.ProcessingEnvironmentAwareBase;
import tk.garvovo.jaap.handle.AnnotationHandle;
import tk.garvovo.jaap.handle.DeclaredTypeHandle;
import tk.garvovo.jaap.handle.PlainTypeHandle;
import tk.garvovo.jaap.handle.ReferenceTypeHandle;
import tk.garvovo.jaap.handle.TypeHandle;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.impl.AnnotationHandleImpl;
import tk.garvovo.jaap.handle.impl.ParameterizedTypeHandleImpl;
import tk.garvovo.jaap.handle.impl.PrimitiveTypeHandleImpl;
import tk.garvovo.jaap.handle.impl.VoidTypeHandleImpl;
import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.misc4j.exception.NotImplementedException;
import tk.garvovo.jaap.template.AnnotationTemplate;
import tk.garvovo.jaap.template.DeclaredTypeTemplate;
import tk.garvovo.jaap.template.GenericTypeTemplate;
import tk.garvovo.jaap.template.PlainTypeTemplate;
import tk.garvovo.jaap.template.TypeTemplate;
import tk.garvovo.jaap.template.element.ElementTemplates;
import tk.garvovo.jaap.template.element.TypeElementTemplate;
import tk.garvovo.jaap.template.impl.AnnotationTemplateImpl;
import tk.garvovo.jaap.template.type.TypeTemplates;
import tk.garvovo.jaap.util.TypeElementUtils;

/**
 * Creates the templates and handles of one processing environment; contexts of the same
 * environment are equal.
 */
public class ProcessingContext extends ProcessingEnvironmentAwareBase {

	/**
	 * Private, so instances come only from of, which RoundContext also calls.
	 */
	private ProcessingContext(ProcessingEnvironment processingEnvironment) {
		super(processingEnvironment);
	}

	public AnnotationHandle getAnnotationHandle(AnnotationMirror annotationMirror) {
		return new AnnotationHandleImpl(this, annotationMirror);
	}

	public AnnotationTemplate getAnnotationTemplate(AnnotationMirror annotationMirror) {
		// getAnnotationType returns a DeclaredType, so this call resolves to the DeclaredType
		// overload below.
		return getAnnotationTemplate(annotationMirror.getAnnotationType());
	}

	public AnnotationTemplate getAnnotationTemplate(Class<? extends Annotation> annotationType) {
		// This overload finds the annotation's type element by its class, and the DeclaredType
		// overload finds it by the mirror. Both wrap the element in the same template class.
		return new AnnotationTemplateImpl(this, TypeElementUtils.get(getProcessingEnvironment(), annotationType));
	}

	public AnnotationTemplate getAnnotationTemplate(DeclaredType declaredType) {
		return new AnnotationTemplateImpl(this, TypeElementUtils.get(getProcessingEnvironment(), declaredType));
	}

	/**
	 * A parameterized handle when the type's element has type parameters, else a plain one.
	 */
	public DeclaredTypeHandle getDeclaredTypeHandleOld(TypeMirror typeMirror) {
		// Casting first makes any mirror that is not a declared type, such as an array or a
		// primitive, fail with a ClassCastException.
		DeclaredType declaredType = (DeclaredType) typeMirror;
		// The test looks at the element, not at the mirror's arguments. For List<String>, and also
		// for a raw List, the element List declares a type parameter, so a parameterized handle is
		// built. For String, which declares none, the plain handle from Handles is returned.
		return TypeElementUtils.isGeneric(TypeElementUtils.get(getProcessingEnvironment(), declaredType))
				? new ParameterizedTypeHandleImpl(this, declaredType)
				: getPlainTypeHandle(declaredType);
	}

	public DeclaredTypeTemplate getDeclaredTypeTemplate(Class<?> type) {
		return TypeTemplates.forDeclaredType(this, type);
	}

	public DeclaredTypeTemplate getDeclaredTypeTemplate(Element element) {
		return TypeTemplates.forDeclaredType(this, element);
	}

	public DeclaredTypeTemplate getDeclaredTypeTemplate(TypeMirror typeMirror) {
		return TypeTemplates.forDeclaredType(this, typeMirror);
	}

	public GenericTypeTemplate getGenericTypeTemplate(DeclaredType declaredType) {
		// Only the element of the declared type reaches the template; the mirror's type arguments
		// are not passed on.
		return Templates.ofGenericType(this, TypeElementUtils.get(getProcessingEnvironment(), declaredType));
	}

	public PlainTypeHandle getPlainTypeHandle(TypeMirror typeMirror) {
		// The mirror's element is not checked here, so a mirror of a generic type is also accepted
		// and gets a plain handle.
		return Handles.ofPlainType(this, typeMirror);
	}

	public PlainTypeTemplate getPlainTypeTemplate(DeclaredType declaredType) {
		return TypeTemplates.forPlainType(this, declaredType);
	}

	public ReferenceTypeHandle getReferenceTypeHandle(TypeMirror typeMirror) {
		// Reference handles come only from the declared-type path, so any other mirror kind fails
		// the cast there.
		return getDeclaredTypeHandleOld(typeMirror);
	}

	public TypeElementTemplate getTypeElementTemplate(TypeElement typeElement) {
		return ElementTemplates.forType(this, typeElement);
	}

	/**
	 * Handles exist for primitive, void and declared types; other kinds are not implemented.
	 */
	public TypeHandle getTypeHandle(TypeMirror typeMirror) {
		TypeHandle result;
		// The kinds are tested in this order. isPrimitive is true for boolean, byte, short, int,
		// long, char, float and double.
		if (typeMirror.getKind().isPrimitive()) {
			result = new PrimitiveTypeHandleImpl(this, (PrimitiveType) typeMirror);
		} else if (typeMirror instanceof NoType) {
			// Any NoType mirror, void among them, is wrapped as a void handle.
			result = new VoidTypeHandleImpl(this, (NoType) typeMirror);
		} else if (typeMirror instanceof DeclaredType) {
			result = getDeclaredTypeHandleOld(typeMirror);
		} else {
			// Arrays, type variables, wildcards and any other kinds end here.
			// ExceptionUtils.render puts the mirror's class and text into the message.
			throw new NotImplementedException(ExceptionUtils.render(typeMirror));
		}
		return result;
	}

	/**
	 * The generic context is not asked: the handle is that of the template's own type.
	 */
	public TypeHandle getTypeHandle(GenericContext genericContext, TypeTemplate typeTemplate) {
		// The result depends only on the template's mirror and goes through the same kind checks
		// as the one-argument overload.
		return getTypeHandle(typeTemplate.getTypeMirror());
	}

	public TypeTemplate getTypeTemplate(TypeMirror typeMirror) {
		return TypeTemplates.forType(this, typeMirror);
	}

	public static ProcessingContext of(ProcessingEnvironment processingEnvironment) {
		// Each call builds a new context. RoundContext obtains its context here as well.
		return new ProcessingContext(processingEnvironment);
	}
}
