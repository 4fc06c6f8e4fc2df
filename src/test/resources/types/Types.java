/*
 * Nested interfaces, classes, an enum and an annotation, in declaration order, form a small
 * hierarchy for type template tests.
 */
package types;

public class Types {
	interface A {}
	interface B extends A {}
	interface C extends A {}
	abstract static class Base implements C {}
	static class Sub extends Base implements B {}
	enum E {}
	@interface N {}
}
