/**
 * Cannot compile because the field initializer has no expression, which the expected-failure test
 * relies on.
 */
class Broken {
	int missingValue = ;
}
