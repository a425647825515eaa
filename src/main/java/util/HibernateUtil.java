/*
 * Builds one Hibernate SessionFactory from the default configuration when the class loads, and
 * returns that same instance to every caller.
 */
package util;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class HibernateUtil {
	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory(){
		return sessionFactory;
	}
}
