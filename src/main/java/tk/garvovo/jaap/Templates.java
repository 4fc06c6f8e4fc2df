/*
 * Builds array, generic and reference type templates for a processing context. Each factory first
 * rejects null arguments with a NullPointerException naming the parameter, then builds or
 * delegates.
 */
package tk.garvovo.jaap;

import java.util.Objects;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.TypeMirror;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.template.ArrayTypeTemplate;
import tk.garvovo.jaap.template.GenericTypeTemplate;
import tk.garvovo.jaap.template.ReferenceTypeTemplate;
import tk.garvovo.jaap.template.impl.ArrayTypeTemplateImpl;
import tk.garvovo.jaap.template.impl.GenericTypeTemplateImpl;
import tk.garvovo.jaap.template.type.TypeTemplates;

/**
 * Static factories for type templates.
 */
public class Templates {

	/**
	 * The mirror must be an array type.
	 */
	public static ArrayTypeTemplate ofArray(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// The cast comes after the null checks, so a null mirror reports its name, while a mirror
		// of another kind fails with a ClassCastException.
		return new ArrayTypeTemplateImpl(processingContext, (ArrayType) typeMirror);
	}

	/**
	 * Unlike the other factories, this one takes a type element, not a mirror.
	 * ProcessingContext.getGenericTypeTemplate looks up the element of a declared type and then
	 * calls here.
	 */
	public static GenericTypeTemplate ofGenericType(ProcessingContext processingContext, TypeElement typeElement) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeElement, "typeElement");
		return new GenericTypeTemplateImpl(processingContext, typeElement);
	}

	/**
	 * The mirror's element gives a generic or a plain declared type template.
	 */
	public static ReferenceTypeTemplate ofReferenceType(ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// The choice between the two kinds is left to TypeTemplates.forDeclaredType, the same call
		// that ProcessingContext.getDeclaredTypeTemplate makes for a mirror.
		return TypeTemplates.forDeclaredType(processingContext, typeMirror);
	}
}
