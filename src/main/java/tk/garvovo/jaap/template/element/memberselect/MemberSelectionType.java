/*
 * Kinds of position a selected name may stand in; MemberSelectionContext maps each to allowed
 * entity kinds and a parent kind.
 */
package tk.garvovo.jaap.template.element.memberselect;

public enum MemberSelectionType {

	FIELD,

	FIELD_OR_TYPE,

	FIELD_OR_TYPE_OR_PACKAGE,

	IMPORT_DECLARATION,

	METHOD,

	METHOD_INVOCATION,

	PACKAGE,

	PACKAGE_DECLARATION,

	STAR_OR_TYPE_IN_IMPORT,

	TYPE,

	TYPE_IN_IMPORT_OR_PACKAGE,

	TYPE_OR_PACKAGE,

	UNDEFINED,

	VARIABLE_ASSIGNMENT;

}
