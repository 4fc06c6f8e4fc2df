/*
 * Static factories that check their arguments and build handles carrying a generic context and a
 * processing context. Mirror-based overloads narrow the mirror through TypeMirrorUtils before
 * calling the typed overload, and the class and template overloads convert to a mirror first, so
 * every path ends in one of three constructors: parameterized, general or variable. Each method
 * rejects null arguments with a NullPointerException naming the parameter before doing any work.
 */
package tk.garvovo.jaap.handle.type;

import java.util.Objects;

import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.type.TypeVariable;

import tk.garvovo.jaap.context.ProcessingContext;
import tk.garvovo.jaap.handle.base.GenericContext;
import tk.garvovo.jaap.handle.type.impl.ParameterizedTypeHandleImpl;
import tk.garvovo.jaap.handle.type.impl.TypeHandleImpl;
import tk.garvovo.jaap.handle.type.impl.VariableTypeHandleImpl;
import tk.garvovo.jaap.template.TypeTemplate;
import tk.garvovo.jaap.template.type.TypeTemplates;
import tk.garvovo.jaap.util.TypeMirrorUtils;

@Deprecated
public class TypeHandles {

	public static ParameterizedTypeHandle forParameterizedType(
			GenericContext genericContext, ProcessingContext processingContext, DeclaredType declaredType) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(declaredType, "declaredType");
		// This constructor takes the declared type first, unlike the other two constructors here,
		// which take the contexts first.
		return new ParameterizedTypeHandleImpl(declaredType, genericContext, processingContext);
	}

	public static ParameterizedTypeHandle forParameterizedType(
			GenericContext genericContext, ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// Narrowing is left to TypeMirrorUtils.requireDeclaredType before the declared-type
		// overload runs.
		return forParameterizedType(
				genericContext,
				processingContext,
				TypeMirrorUtils.requireDeclaredType(typeMirror));
	}

	public static TypeHandle forType(GenericContext genericContext, TypeTemplate typeTemplate) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(typeTemplate, "typeTemplate");
		// The template's own processing context and type mirror are used; no separate context
		// argument is passed in.
		return forType(genericContext, typeTemplate.getProcessingContext(), typeTemplate.getTypeMirror());
	}

	public static TypeHandle forType(GenericContext genericContext, ProcessingContext processingContext, Class<?> type) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(type, "type");
		// A Class becomes a template through TypeTemplates and then a mirror through the template
		// overload, so the handle gets whatever context the template reports.
		return forType(genericContext, TypeTemplates.forType(processingContext, type));
	}

	public static TypeHandle forType(
			GenericContext genericContext, ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// The mirror's kind is not checked here; any non-null mirror is accepted.
		return new TypeHandleImpl(genericContext, processingContext, typeMirror);
	}

	public static VariableTypeHandle forVariableType(
			GenericContext genericContext, ProcessingContext processingContext, TypeMirror typeMirror) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeMirror, "typeMirror");
		// The mirror is narrowed by TypeMirrorUtils.requireTypeVariable, then the TypeVariable
		// overload repeats the null checks.
		return forVariableType(genericContext, processingContext, TypeMirrorUtils.requireTypeVariable(typeMirror));
	}

	public static VariableTypeHandle forVariableType(
			GenericContext genericContext, ProcessingContext processingContext, TypeVariable typeVariable) {
		Objects.requireNonNull(genericContext, "genericContext");
		Objects.requireNonNull(processingContext, "processingContext");
		Objects.requireNonNull(typeVariable, "typeVariable");
		return new VariableTypeHandleImpl(genericContext, processingContext, typeVariable);
	}
}
