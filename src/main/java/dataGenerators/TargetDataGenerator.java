/*
 * Declares an empty public class with no fields or methods.
 */
package dataGenerators;

public class TargetDataGenerator {
}
