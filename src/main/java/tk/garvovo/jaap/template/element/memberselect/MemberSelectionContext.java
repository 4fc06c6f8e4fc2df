/*
 * Describes what kind of entity a name in a dotted selection may denote, as a selection type plus
 * argument types for the method forms. Instances come only from the static factories, since the
 * constructor is private; only the two method factories fill the argument list. getParent maps a
 * name's context to the context of the name before it. The canBe predicates group selection types
 * into the entity kinds a name may match.
 */
package tk.garvovo.jaap.template.element.memberselect;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.lang.model.type.TypeMirror;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Value;

import tk.garvovo.jaap.misc4j.exception.ExceptionUtils;
import tk.garvovo.jaap.misc4j.exception.UnreachableStateException;
import tk.garvovo.misc4j2.java.lang.EnumUtils;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Value
public class MemberSelectionContext {

	/**
	 * Argument types of a call, filled only by forMethod and forMethodInvocation and otherwise an
	 * empty list.
	 */
	List<TypeMirror> argumentTypes;

	MemberSelectionType type;

	/**
	 * VARIABLE_ASSIGNMENT is not listed here, although its parent context is FIELD.
	 */
	public boolean canBeField() {
		return EnumUtils.in(
			type,
			MemberSelectionType.FIELD,
			MemberSelectionType.FIELD_OR_TYPE,
			MemberSelectionType.FIELD_OR_TYPE_OR_PACKAGE);
	}

	public boolean canBeMethod() {
		// METHOD_INVOCATION does not qualify, but its parent is a METHOD context carrying the same
		// arguments.
		return EnumUtils.in(type, MemberSelectionType.METHOD);
	}

	public boolean canBePackage() {
		return EnumUtils.in(
			type,
			MemberSelectionType.FIELD_OR_TYPE_OR_PACKAGE,
			MemberSelectionType.PACKAGE,
			MemberSelectionType.TYPE_IN_IMPORT_OR_PACKAGE,
			MemberSelectionType.TYPE_OR_PACKAGE);
	}

	public boolean canBeType() {
		return EnumUtils.in(
			type,
			MemberSelectionType.FIELD_OR_TYPE,
			MemberSelectionType.FIELD_OR_TYPE_OR_PACKAGE,
			MemberSelectionType.STAR_OR_TYPE_IN_IMPORT,
			MemberSelectionType.TYPE,
			MemberSelectionType.TYPE_IN_IMPORT_OR_PACKAGE,
			MemberSelectionType.TYPE_OR_PACKAGE);
	}

	/**
	 * Example: for a.b.c under forType, c is TYPE, b gets TYPE_OR_PACKAGE and a gets
	 * FIELD_OR_TYPE_OR_PACKAGE. That context maps to itself, so any further steps keep it, as
	 * PACKAGE and UNDEFINED do.
	 */
	public MemberSelectionContext getParent() {
		return switch (type) {
			case FIELD, METHOD -> forFieldOrType();
			case TYPE -> forTypeOrPackage();
			case FIELD_OR_TYPE, FIELD_OR_TYPE_OR_PACKAGE, TYPE_OR_PACKAGE -> forFieldOrTypeOrPackage();
			case IMPORT_DECLARATION -> forStarOrTypeInImport();
			// Passes the argument list on so the invoked name can be compared against a method
			// signature.
			case METHOD_INVOCATION -> forMethod(argumentTypes.stream());
			case PACKAGE, PACKAGE_DECLARATION -> forPackage();
			case STAR_OR_TYPE_IN_IMPORT, TYPE_IN_IMPORT_OR_PACKAGE -> forTypeInImportOrPackage();
			case UNDEFINED -> forUndefined();
			case VARIABLE_ASSIGNMENT -> forField();
			// Every current constant has a case, so this branch is reached only if the enum gains
			// a constant with no mapping here.
			default -> throw new UnreachableStateException(ExceptionUtils.render(this));
		};
	}

	//
	// Static part.
	//

	public static MemberSelectionContext forField() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.FIELD);
	}

	public static MemberSelectionContext forFieldOrType() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.FIELD_OR_TYPE);
	}

	public static MemberSelectionContext forFieldOrTypeOrPackage() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.FIELD_OR_TYPE_OR_PACKAGE);
	}

	public static MemberSelectionContext forImportDeclaration() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.IMPORT_DECLARATION);
	}

	public static MemberSelectionContext forMethod(Stream<TypeMirror> arguments) {
		// Collecting consumes the stream; getParent later passes the stored list back in through a
		// fresh stream.
		return new MemberSelectionContext(arguments.collect(Collectors.toList()), MemberSelectionType.METHOD);
	}

	public static MemberSelectionContext forMethodInvocation(Stream<TypeMirror> arguments) {
		return new MemberSelectionContext(arguments.collect(Collectors.toList()), MemberSelectionType.METHOD_INVOCATION);
	}

	public static MemberSelectionContext forPackage() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.PACKAGE);
	}

	public static MemberSelectionContext forPackageDeclaration() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.PACKAGE_DECLARATION);
	}

	public static MemberSelectionContext forStarOrTypeInImport() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.STAR_OR_TYPE_IN_IMPORT);
	}

	public static MemberSelectionContext forType() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.TYPE);
	}

	public static MemberSelectionContext forTypeInImportOrPackage() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.TYPE_IN_IMPORT_OR_PACKAGE);
	}

	public static MemberSelectionContext forTypeOrPackage() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.TYPE_OR_PACKAGE);
	}

	public static MemberSelectionContext forUndefined() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.UNDEFINED);
	}

	public static MemberSelectionContext forVariableAssignment() {
		return new MemberSelectionContext(List.of(), MemberSelectionType.VARIABLE_ASSIGNMENT);
	}
}
