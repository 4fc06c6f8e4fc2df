package tk.garvovo.jaap.handle.base;

/**
 * The generic context a type is resolved in; handed on, not asked.
 */
public class GenericContext {
}
