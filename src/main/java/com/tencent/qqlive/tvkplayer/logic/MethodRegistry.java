/*
 * Keeps a process-wide list of classes whose @Exposed methods get numbered IDs, so callers can
 * move between an ID, a Method, its name and its enabled flag. registerMethods must run for a
 * class before any lookup; until then lookups return null, -1, false or "unknown". Every lookup
 * finds its entry by comparing class names in a linear scan of the shared static list, which has
 * no locking. findMethod and findMethodIndex resolve a name plus runtime arguments to a registered
 * Method by checking each argument against the parameter types.
 */
package com.tencent.qqlive.tvkplayer.logic;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口方法注册表
 */
public class MethodRegistry
{
	/**
	 * Shared registry with one entry per registered class name; registerMethods appends to it and
	 * nothing shown removes entries.
	 */
	public static ArrayList<RegistryEntry> entries = new ArrayList<RegistryEntry>();

	/**
	 * 注册类的方法
	 *
	 * @param interfaceClass     方法所在的类
	 * @param methodIndexinClass 方法在此类中的起始位置
	 */
	public static boolean registerMethods(Class<?> interfaceClass, int methodIndexinClass)
	{
		// 是否已注册成功
		if (isRegistered(interfaceClass))
		{
			// A class already present keeps its first IDs, so a second call with another offset
			// changes nothing and still reports success.
			return true;
		}

		Map<Integer, Method> methods = new HashMap<Integer, Method>();
		// IDs start at the given offset and rise by one per @Exposed method; for example, offset
		// 100 with three exposed methods yields 100, 101 and 102, in the order getMethods returns
		// them, which Java does not specify.
		int startIndex = methodIndexinClass;
		try
		{
			// 获取所有的方法
			Method[] ms = interfaceClass.getMethods();
			for (Method method : ms)
			{
				// 是否有Exposed注解
				Exposed an = method.getAnnotation(Exposed.class);
				if (an != null)
				{
					methods.put(startIndex, method);
					startIndex++;
				}
			}
		}
		catch (Exception exception)
		{
			// On any reflection failure no entry is added, so the class stays unregistered and a
			// later call can try again.
			methods.clear();
			return false;
		}

		// A class with no @Exposed methods is still registered, with an empty map, so its lookups
		// find nothing but isRegistered returns true.
		RegistryEntry registryEntry = new RegistryEntry();
		registryEntry.className = interfaceClass.getName();
		registryEntry.methods = methods;
		entries.add(registryEntry);

		return true;
	}

	/**
	 * 获取类的方法
	 *
	 * @param classname        类
	 * @param methodIndexinsID 方法ID
	 * @return 方法名字
	 */
	public static String getMethodName(Class<?> classname, int methodIndexinsID)
	{
		Map<Integer, Method> methods = getEntryMethods(classname);
		if (methods == null)
		{
			return "unknown";
		}

		Method m = methods.get(methodIndexinsID);
		if (m != null)
		{
			return m.getName();
		}
		else
		{
			return "unknown";
		}
	}

	/**
	 * 方法是否可用
	 *
	 * @param classname        类
	 * @param methodIndexinsID 方法ID
	 * @return 是否可用的标志
	 */
	public static boolean isEnabled(Class<?> classname, int methodIndexinsID)
	{
		Map<Integer, Method> methods = getEntryMethods(classname);
		if (methods == null)
		{
			return false;
		}

		Method m = methods.get(methodIndexinsID);
		if (m != null)
		{
			Exposed an = m.getAnnotation(Exposed.class);
			if (an != null)
			{
				// Every registered method carries the annotation, but it reports false unless
				// enabled is set to true, because that is the default.
				return an.enabled();
			}
		}
		return false;
	}


	/**
	 * 获取方法
	 *
	 * @param classname        类
	 * @param methodIndexinsID 方法ID
	 * @return 方法
	 */
	public static Method getMethod(Class<?> classname, int methodIndexinsID)
	{

		Map<Integer, Method> methods = getEntryMethods(classname);
		if (methods == null)
		{
			return null;
		}

		return methods.get(methodIndexinsID);
	}


	/**
	 * 获取方法ID
	 *
	 * @param classname 类
	 * @param name      方法名字
	 * @param args      方法参数
	 * @return 方法的ID
	 */
	public static int findMethodIndex(Class<?> classname, String name, Object[] args)
	{

		Map<Integer, Method> methods = getEntryMethods(classname);
		if (methods == null)
		{
			return -1;
		}

		// When overloads share a name and all accept the arguments, the first match in HashMap key
		// order wins.
		for (int key : methods.keySet())
		{
			if (methods.get(key).getName().equals(name) && matchesArguments(
					methods.get(key), args))
			{
				return key;
			}
		}

		return -1;
	}

	/**
	 * 获取方法列表
	 *
	 * @param classname 类
	 * @return 类中的方法列表
	 */
	public static Map<Integer, Method> getEntryMethods(Class<?> classname)
	{

		Map<Integer, Method> methods = null;
		for (RegistryEntry entry : entries)
		{
			if (entry.className.equals(classname.getName()))
			{
				methods = entry.methods;
				break;
			}
		}
		return methods;
	}

	/**
	 * 查找方法
	 *
	 * @param classname 类
	 * @param name      方法名字
	 * @param args      方法参数
	 * @return 方法
	 */
	public static Method findMethod(Class<?> classname, String name, Object[] args)
	{

		Map<Integer, Method> methods = getEntryMethods(classname);
		if (methods == null)
		{
			return null;
		}

		for (int key : methods.keySet())
		{
			if (methods.get(key).getName().equals(name) && matchesArguments(
					methods.get(key), args))
			{
				return methods.get(key);
			}
		}
		return null;
	}


	/**
	 * 注册列表中是否已有此类
	 *
	 * @param classname 类
	 */
	public static boolean isRegistered(Class<?> classname)
	{
		for (RegistryEntry entry : entries)
		{
			if (entry.className.equals(classname.getName()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * 参数类型是否匹配
	 *
	 * @param method 方法
	 * @param args   方法参数
	 * @return 参数类型是否匹配标志
	 */
	public static boolean matchesArguments(Method method, Object[] args)
	{
		Class<?>[] parameterTypes = method.getParameterTypes();
		// A null array and an empty array both mean a call with no arguments.
		if (args == null || args.length == 0)
		{
			return parameterTypes.length == 0;
		}

		if (parameterTypes.length != args.length)
		{
			return false;
		}

		for (int i = 0; i < parameterTypes.length; i++)
		{
			Class<?> paramType = parameterTypes[i];

			// A null argument fits any reference parameter but never a primitive one.
			if (args[i] == null)
			{
				if (paramType.isPrimitive())
				{
					return false;
				}
				continue;
			}
			// A wrapper class is not assignable to a primitive type, so a boxed argument for an
			// int parameter falls through to the primitive check.
			if (paramType.isAssignableFrom(args[i].getClass()))
			{
				continue;
			}

			if (isPrimitiveMatch(paramType, args[i]))
			{
				continue;
			}

			return false;
		}

		return true;
	}

	/**
	 * 参数类型是否匹配
	 *
	 * @param paramType 参数类型
	 * @param argument  参数
	 * @return 参数类型是否匹配
	 */
	public static boolean isPrimitiveMatch(Class<?> paramType, Object argument)
	{
		if (!paramType.isPrimitive())
		{
			return false;
		}

		// Only the exact wrapper matches: an Integer fits an int parameter, but an Integer for a
		// long parameter is rejected, since no widening is tried.
		if (isBoxedMatch(paramType, Integer.TYPE, argument, Integer.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Long.TYPE, argument, Long.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Float.TYPE, argument, Float.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Double.TYPE, argument, Double.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Boolean.TYPE, argument, Boolean.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Character.TYPE, argument, Character.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Byte.TYPE, argument, Byte.class))
		{
			return true;
		}

		if (isBoxedMatch(paramType, Short.TYPE, argument, Short.class))
		{
			return true;
		}

		return false;
	}

	/**
	 * 是否匹配boxed类型
	 */
	public static boolean isBoxedMatch(Class<?> paramType, Class<?> primitiveType,
			Object argument,
			Class<?> wrapperClass)
	{
		// The argument must be non-null; matchesArguments has already returned for null arguments
		// before reaching here.
		return paramType.equals(primitiveType) && argument.getClass().equals(wrapperClass);
	}

	/**
	 * 方法注解类
	 */
	@Documented
	@Target({ElementType.METHOD, ElementType.TYPE})
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Exposed
	{
		/**
		 * 是否可用
		 */
		boolean enabled() default false;
	}

	/**
	 * 注册实体
	 */
	private static class RegistryEntry
	{
		/**
		 * 类名
		 */
		public String className;
		/**
		 * 方法列表
		 */
		public Map<Integer, Method> methods;
	}

}
