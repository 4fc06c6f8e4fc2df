/*
 * Declares annotation types that nest, repeat and hold arrays, class literals and other
 * annotations, and applies them all to Annotated as input for reading annotation values.
 */
package annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.Repeatable;

@interface Meta {
	String value();

	/**
	 * No use sets other, so every Meta keeps the default d.
	 */
	String other() default "d";
}

@Meta("deep")
@interface Deep {
}

@Deep
@Documented
@Meta("near")
@interface Composed {
}

/**
 * Two Tag uses on one element are stored by the compiler inside a Tags container.
 */
@Repeatable(Tags.class)
@interface Tag {
	String value();
}

@interface Tags {
	Tag[] value();
}

@interface Holder {
	@Tag("m")
	String[] strings();

	Class<?>[] types();

	Meta meta();

	Meta[] metas();

	Class<? extends Annotation> type();

	Class<? extends Annotation>[] kinds();
}

/**
 * Composed carries Meta directly, and carries it again through Deep, one level further down.
 */
@Meta("direct")
@Composed
@Tag("a")
@Tag("b")
@Holder(strings = {"s", "t"}, types = {String.class, Deep.class}, meta = @Meta("m"),
		metas = {@Meta("x"), @Meta("y")}, type = Tag.class, kinds = {Tag.class, Tags.class})
class Annotated {
}
